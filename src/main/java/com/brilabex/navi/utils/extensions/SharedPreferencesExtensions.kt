package com.brilabex.navi.utils.extensions
