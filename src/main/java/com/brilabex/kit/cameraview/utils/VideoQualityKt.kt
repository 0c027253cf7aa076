package com.brilabex.kit.cameraview.utils
