package app.model

import common.IdFormatter

data class User(
    val id: String = "",
    val username: String = "",
    val fullName: String? = null,
    val photoUrl: String? = null,
    val email: String? = null
) {
    /**
     * The id is wrapped in IdFormatter before printing. Other fields, including email, print
     * unchanged.
     */
    override fun toString(): String =
        "User(id=${IdFormatter(id)}, username=$username, fullName=$fullName, photoUrl=$photoUrl, email=$email)"
}
