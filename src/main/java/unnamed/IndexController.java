package unnamed;

/**
 * Told the index of the row that was chosen.
 */
public interface IndexController {

    void onIndex(int index);

    /**
     * Holds the listener that a chosen index goes to; it may be set after the rows are built.
     */
    class IndexDispatcher {

        public IndexController listener;

        public void setListener(IndexController listener) {
            this.listener = listener;
        }

        /**
         * Null until setListener is called, so callers must allow for no listener.
         */
        public static IndexController getListener(IndexDispatcher dispatcher) {
            return dispatcher.listener;
        }
    }
}
