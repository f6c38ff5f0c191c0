package app.ui

/**
 * The default value of a composition local whose provider is built from MessageSupplier(8); no
 * reader of its members is left in the code.
 */
class DefaultLocalValue
