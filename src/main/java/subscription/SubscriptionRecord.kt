package subscription

/**
 * A subscription record as RowMapper's predicates read it: only its state, where 2 is the one
 * they reject.
 */
class SubscriptionRecord(val state: Int)
