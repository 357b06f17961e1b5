package com.oblato.viewmodel.request

import parser.TypeReference

import com.oblato.data.mode.todo.TodoList

class RejectResultToken: TypeReference<TodoList>()
