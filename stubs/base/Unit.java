// Stand-in for kotlin.Unit: the one "no value" result, also reached as unit.UnitValue and core.Empty.
package base;

public class Unit {
    public static final unit.UnitValue INSTANCE = new unit.UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
