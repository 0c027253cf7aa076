/*
 * @file:JvmName lets Java code reach STORE_ROOT_ID as StoreManagerKt.STORE_ROOT_ID.
 */
@file:JvmName("StoreManagerKt")

package com.brilabex.navi.store.managers

const val STORE_ROOT_ID = -1
