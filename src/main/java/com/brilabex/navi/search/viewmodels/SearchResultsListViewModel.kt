package com.brilabex.navi.search.viewmodels
