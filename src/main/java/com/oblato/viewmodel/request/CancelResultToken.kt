package com.oblato.viewmodel.request

import a3.d_2

import com.oblato.data.mode.todo.TodoList

class CancelResultToken: d_2<TodoList>()
