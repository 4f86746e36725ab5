/*
 * Maps Google and Facebook login to the numeric client ids 4 and 2.
 */
package com.alvarex.delhi.utils

enum class LoginClientIdEnum(val clientId: Int) {
    GoogleLogin(4),
    FacebookLogin(2),
}
