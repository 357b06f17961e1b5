package com.oblato.viewmodel.request

import a3.TypeReference
import com.oblato.data.mode.contract.ContractShareInfoEntity

class ContractShareInfoType : TypeReference<ContractShareInfoEntity>()
