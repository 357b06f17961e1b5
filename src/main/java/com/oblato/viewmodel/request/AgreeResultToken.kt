package com.oblato.viewmodel.request

import com.oblato.data.mode.todo.TodoList
import parser.TypeReference

class AgreeResultToken : TypeReference<TodoList>()
