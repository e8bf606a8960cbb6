/*
 * Shows a detail page that the user turns by dragging vertically: a drag moves a stack of three
 * screen-high slots, and a release past a threshold animates the stack a full screen and asks the
 * shared DetailViewModel for the next or previous page. The drag offset, an animating flag and an
 * animation target live in remembered state. The drag handler writes that state, the
 * finished-animation listener clears it, and the inner Box's offset lambda reads it to place the
 * stack. The view model's cover image fills all three slots, and an inflated view binding sits
 * over the middle one.
 */
package com.dalnonia.compose

import android.util.Log
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dalnonia.base.model.DetailViewModel
import com.dalnonia.base.utils.AppUtil
import com.dalnonia.base.utils.UI2Utils
import com.dalnonia.databinding.DetailWebPlayerBinding

@Composable
fun DetailWebPlayer() {
    val detailViewModel: DetailViewModel = viewModel<DetailViewModel>()

    val coverImage by detailViewModel.coverImage.collectAsState();


    val offsetY = remember { mutableStateOf(0f) }
    val animation = remember { mutableStateOf(false) };
    val animationOffsetY = remember { mutableStateOf(0) }
    // Animates from 0 toward the target set on release, so adding it to the frozen drag offset
    // carries the stack on from where the finger let go. On finish the listener clears the flag
    // and both offsets, which puts the stack back at rest. Resetting the target to 0 starts a
    // return animation, but its value is ignored while the flag is false.
    val animationOffset by animateIntOffsetAsState(
        targetValue = IntOffset(0, animationOffsetY.value),
        label = "offset",
        finishedListener = {
            Log.d("finishedListener", "111");
            animation.value = false;
            offsetY.value = 0f;
            animationOffsetY.value = 0;
        }
    )
    // The pixel height spaces the slots one screen apart, while the other height is only used with
    // dp to size the boxes.
    val screenHeightInPx: Int = UI2Utils.getScreenHeightInPx(AppUtil.getContext())
    val screenHeight: Int = UI2Utils.getScreenHeight(AppUtil.getContext());

    Box(
        modifier = Modifier
            .fillMaxSize()
            .draggable(
                state = rememberDraggableState { delta ->
                    Log.d("draggable", "${offsetY.value} ${animation.value}");
                    // Deltas that arrive mid-animation are dropped, so the drag offset that the
                    // animation adds to stays fixed.
                    if (animation.value) {
                        return@rememberDraggableState;
                    }
                    offsetY.value += (delta);
                },
                orientation = Orientation.Vertical,
                startDragImmediately = false,
                reverseDirection = false,
                onDragStopped = {
                    if (animation.value) {
                        return@draggable;
                    }
                    // Dragging past a fifth of the screen turns the page; otherwise snap back.
                    val turnDistance = screenHeightInPx / 5;
                    Log.d("onDragStopped", "${offsetY.value} , ${turnDistance}");
                    if (offsetY.value < 0 && offsetY.value <= -1 * turnDistance) {
                        // Example: on a 2000 px screen the threshold is 400. Releasing at -500
                        // sets the target to -1500, so the total offset runs from -500 to -2000
                        // and the slot below comes into view.
                        animationOffsetY.value = -1 * screenHeightInPx - offsetY.value.toInt();
                        animation.value = true;
                        detailViewModel.onNextPage();
                    } else if (offsetY.value > 0 && offsetY.value >= turnDistance) {
                        // Mirror case: on that screen, releasing at 450 sets the target to 1550,
                        // so the offset ends at +2000 with the slot above in view.
                        animationOffsetY.value = screenHeightInPx - offsetY.value.toInt();
                        animation.value = true;
                        detailViewModel.onPrePage();
                    } else {
                        // A short drag snaps back at once with no animation, since the flag stays
                        // false.
                        animationOffsetY.value = 0;
                        offsetY.value = 0f;
                    }
                }
            )
    ) {
        Box(
            modifier = Modifier
                .height(screenHeight.dp * 3)
                .offset {
                    // The lambda runs at placement, so each change to the drag or animation offset
                    // moves the stack without recomposing it.
                    return@offset if (animation.value) {
                        IntOffset(0, offsetY.value.toInt()) + animationOffset;
                    } else {
                        IntOffset(0, offsetY.value.toInt());
                    }
                }
        ) {
            // Placed one screen above the visible slot, where a downward turn brings it into view.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(coverImage)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(screenHeight.dp)
                    .offset {
                        IntOffset(0, -screenHeightInPx);
                    },
                contentScale = ContentScale.Crop
            )

            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(coverImage)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(screenHeight.dp)
                    .offset {
                        IntOffset(0, 0);
                    },
                contentScale = ContentScale.Crop
            )
            // Shares the middle slot with the image above and is drawn over it, because Box draws
            // later children on top. The update block does nothing.
            AndroidViewBinding(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(screenHeight.dp)
                    .offset {
                        IntOffset(0, 0);
                    },
                factory = DetailWebPlayerBinding::inflate,
                update = {

                }
            );

            // Placed one screen below the visible slot, where an upward turn brings it into view.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(coverImage)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(screenHeight.dp)
                    .offset {
                        IntOffset(0, screenHeightInPx);
                    },
                contentScale = ContentScale.Crop
            )

        }

    }

}
