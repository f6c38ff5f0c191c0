package app.model

/**
 * An error a screen can show: an [ErrorKind] or the server's own text ([ErrorText]).
 */
interface CommentsError
