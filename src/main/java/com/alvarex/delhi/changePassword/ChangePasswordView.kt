/*
 * Contract for the change-password screen, adding nothing beyond BaseView with Any data.
 */
package com.alvarex.delhi.changePassword

import com.alvarex.delhi.common.BaseView

interface ChangePasswordView: BaseView<Any>
