package com.oblato.viewmodel.request

import parser.TypeReference

import com.oblato.data.mode.todo.TodoList

class CancelResultToken: TypeReference<TodoList>()
