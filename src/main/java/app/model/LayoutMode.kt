/*
 * LayoutModes is another name for this same enum, not a separate type.
 */
package app.model

/**
 * How the chapter reader lays out pages.
 */
enum class LayoutMode {
    RtlMode,
    LtrMode,
    VerticalMode,
    WebtoonMode,
}

typealias LayoutModes = LayoutMode
