// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package image;

/**
 * Default image loader and size resolver. The core and extension plugins render no images, so
 * nothing asks it to load or size one.
 */
public class ImageDefaults {
}
