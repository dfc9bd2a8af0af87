/*
 * Enum with two constants and no fields or methods.
 */
package app.render;

public enum RenderDestroyMode {
    DEFAULT, DESTROY_RENDERER
}
