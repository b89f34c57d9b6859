// Stand-in for kotlinx.coroutines.Incomplete: the state of a job that has not finished, with its completion handlers.
package coroutines;

import java.util.ArrayList;

public final class Incomplete {
    public final ArrayList handlers = new ArrayList();
}
