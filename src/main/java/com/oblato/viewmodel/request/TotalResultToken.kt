package com.oblato.viewmodel.request

import parser.TypeReference

import com.oblato.data.mode.todo.TodoTotalEntity

class TotalResultToken:
    TypeReference<TodoTotalEntity>()
