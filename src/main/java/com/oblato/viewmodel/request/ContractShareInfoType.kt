/*
 * Type token letting the request parser decode responses as ContractShareInfoEntity.
 */
package com.oblato.viewmodel.request

import parser.TypeReference
import com.oblato.data.mode.contract.ContractShareInfoEntity

class ContractShareInfoType : TypeReference<ContractShareInfoEntity>()
