// Stand-in for MvvmHelper's app-context holder (not on Maven Central): the application, set by App.onCreate.
@file:JvmName("KtxKt")

package me.hgj.mvvmhelper.base

import android.app.Application

lateinit var appContext: Application

fun a(): Application = appContext
