// Stand-in for kotlin.Unit under another name: UnitValue.INSTANCE is base.Unit.INSTANCE.
package unit;

public final class UnitValue extends base.Unit {
}
