/*
 * Maps status codes, held as strings, to named response outcomes.
 */
package com.alvarex.delhi

enum class ResponseStatusEnum(val responseStatus: String) {
    UnAuthorized("403"),
    Success("1"),
    Failure("0"),
    Incomplete("2"),
    EmailNotVerified("3")
}
