package com.brilabex.navi.favorites.viewmodel
