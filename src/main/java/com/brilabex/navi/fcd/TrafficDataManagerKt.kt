package com.brilabex.navi.fcd
