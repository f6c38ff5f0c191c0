package app.model

data class User(
    val id: String = "",
    val username: String = "",
    val fullName: String? = null,
    val photoUrl: String? = null,
    val email: String? = null
) {
    /**
     * The id is wrapped in AuthorId before printing. Other fields, including email, print
     * unchanged.
     */
    override fun toString(): String =
        "User(id=${AuthorId(id)}, username=$username, fullName=$fullName, photoUrl=$photoUrl, email=$email)"
}
