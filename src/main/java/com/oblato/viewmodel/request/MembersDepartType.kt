package com.oblato.viewmodel.request

import a3.TypeReference

class MembersDepartType : TypeReference<Any>()
