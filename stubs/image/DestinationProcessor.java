// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package image;

/**
 * Turns a link's destination into the address that is opened.
 */
public abstract class DestinationProcessor {
    public abstract String process(String destination);

    /** Leaves the destination as it is. */
    public static class Passthrough extends DestinationProcessor {
        @Override
        public String process(String destination) {
            return destination;
        }
    }
}
