// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package parser;

import node.Node;

/**
 * Gives the document to render in place of the parsed one.
 */
public interface PostProcessor {
    Node process();
}
