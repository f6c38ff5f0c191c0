/*
 * Wraps false as F0.u_2.g, and any other argument, cast to Int, through F0.B_2.c.
 */
package app.lambdas2

object DurationWrapper : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return if (p1 == false) {
            F0.u_2(F0.u_2.g)
        } else {
            F0.u_2(F0.B_2.c(p1 as Int))
        }
    }
}
