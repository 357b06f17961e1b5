/*
 * Fixes UserInfo as the TypeReference argument for the login and selectCompany responses.
 */
package com.oblato.viewmodel.request

import com.oblato.data.mode.login.UserInfo
import parser.TypeReference

class UserInfoTypeToken : TypeReference<UserInfo>()
