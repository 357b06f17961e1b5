package com.oblato.viewmodel.request

import a3.d_2

import com.oblato.data.mode.todo.TodoTotalEntity

class TotalResultToken:
    d_2<TodoTotalEntity>()
