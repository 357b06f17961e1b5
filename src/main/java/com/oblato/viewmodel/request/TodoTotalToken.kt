package com.oblato.viewmodel.request

import com.oblato.data.mode.todo.TodoTotalEntity
import parser.TypeReference

/**
 * The body is empty because only the generic superclass carries information.
 */
class TodoTotalToken : TypeReference<TodoTotalEntity>()
