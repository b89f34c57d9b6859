// Stand-in for the fragment host wrapper: its controller dispatches the host's teardown.
package host;

public final class HostWrapper {
    public final Controller controller;

    public HostWrapper(Runnable teardown) {
        this.controller = new Controller(teardown);
    }

    public static final class Controller {
        private final Runnable teardown;

        Controller(Runnable teardown) {
            this.teardown = teardown;
        }

        public void dispatch() {
            teardown.run();
        }
    }
}
