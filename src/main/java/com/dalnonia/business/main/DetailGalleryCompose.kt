/*
 * Builds an episode picker for a detail screen. A bottom bar button opens a modal sheet that pages
 * through episode numbers in blocks of 30 and reports taps back to DetailViewModel.
 * DetailGalleryAdaptation sets a density based on screen width and hosts DetailGalleryAll, which
 * owns the button, the sheet's open flag and a "last watched" snackbar. The sheet shows
 * DetailGalleryTitle above DetailGalleryTabBar. Both composables that take a model get it through
 * the default viewModel(), so when resolved from the same owner they share one instance, and taps
 * in the grid and on the snackbar go to the same model.
 */
package com.dalnonia.business.main

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dalnonia.base.model.DetailViewModel
import com.dalnonia.base.utils.UIComposeUtil
import com.dalnonia.base.utils.UmengManager
import kotlinx.coroutines.launch

/**
 * Shows the heading next to a fixed status badge. Bottom alignment lines the smaller badge up with
 * the bottom of the larger title text rather than its top.
 */
@Composable
fun DetailGalleryTitle(title: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start

    ) {
        Text(
            text = title,
            color = Color(0xFF161818),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Left,
        )
        Box(modifier = Modifier
            .padding(horizontal = 8.dp)
            .background(color = Color(0xFFF8F9FA), shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "已完结",
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 2.dp),
                color = Color(0xFF5D6167),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Left,
            )
        }
    }
}

/**
 * Splits the episodes into tabs and pages of 30 number cells. The tab row and the pager share
 * pagerState, so tapping a tab or swiping the pager moves both.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailGalleryTabBar(model: DetailViewModel = viewModel()) {
    val total by model.total.collectAsState()
    val currentPosition by model.current.collectAsState()
    // titleList supplies the tab labels and, through pageCount, the number of pages, while total
    // only bounds the cells inside a page, so pages past titleList.size are never shown. With
    // currentPosition 45, initialIndex is 44 / 30 = 1, the second page; a position of 0 gives -1 /
    // 30, which Kotlin truncates to 0.
    val titleList by model.titleList.collectAsState()
    // 30 episodes per page; current position is 1-based
    val initialIndex = (currentPosition - 1) / 30
    // initialPage is only read when the state is first created. Later changes to currentPosition
    // do not move the pager. pageCount is a lambda, so it follows titleList as it changes.
    val pagerState = rememberPagerState(
        initialPage = initialIndex,
        pageCount = { titleList.size }
    )
    val coroutineScope = rememberCoroutineScope()
    // Runs once each time this composable enters the composition, not on recomposition, so the log
    // marks each fresh creation of the sheet content.
    LaunchedEffect(Unit) {
        Log.d("DetailGalleryTabBar", "LaunchedEffect(Unit) ")
    }
    LaunchedEffect(pagerState.currentPage) { }

    // Nothing is drawn until the titles arrive. The remembered state above is still created on
    // every composition, so call order stays stable.
    if (titleList.isEmpty()) return
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator uses Color(0), whose alpha is zero, so it is invisible and the selected
        // tab shows only through its black label. tabPositions is indexed by currentPage, which
        // stays within titleList's range because the pager's page count is titleList.size.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = Color.Transparent,
            edgePadding = 0.dp,
            modifier = Modifier.padding(0.dp),
            indicator = @Composable { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                        .clip(RoundedCornerShape(1.dp)),
                    color = Color(0)
                )
            },
            divider = {}
        ) {
            // One tab per title. The click launches in the remembered scope because scrollToPage
            // suspends and cannot run directly in onClick.
            titleList.forEachIndexed { index, item ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // Jumps straight to the page without animating.
                            pagerState.scrollToPage(index)
                        }
                    },
                    modifier = Modifier.padding(0.dp),
                    text = {
                        Text(
                            text = item,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Left,
                            color = if (pagerState.currentPage == index) Color.Black else Color(
                                0xFFCDCDCD
                            ),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                )
            }
        }
        // Each page is keyed by its own index. beyondBoundsPageCount = 1 keeps one extra page
        // composed beyond the visible one, so a neighbouring page of cells is ready when a swipe
        // starts.
        HorizontalPager(
            state = pagerState,
            beyondBoundsPageCount = 1,
            key = { it },
        ) { page ->
            val startIndex = page * 30
            // With total 95, page 3 gives startIndex 90 and endIndex min(120, 95) = 95, so it
            // shows cells 90 to 94, labelled 91 to 95.
            val endIndex = minOf(startIndex + 30, total)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Lays the page out in rows of 6, so a full page has 5 rows.
                for (startIndexItem in startIndex until endIndex step 6) {
                    // Each row holds up to 6 cells. The last row of the final page can be shorter:
                    // with total 95, the only row on page 3 has five cells.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Bounded by total rather than endIndex. Because 30 is a multiple of 6, a
                        // row never crosses the page end, so both bounds give the same range.
                        for (i in startIndexItem until minOf(startIndexItem + 6, total)) {
                            // The cells are fixed 46dp squares with 12dp gaps. Six cells (276dp),
                            // five gaps (60dp) and 24dp of row padding come to 360dp, which is the
                            // full width under the width-based density from
                            // DetailGalleryAdaptation.
                            Box(
                                modifier = Modifier
                                    .background(
                                        color = Color(0xFFF8F9FA),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                                    .height(46.dp)
                                    .width(46.dp)
                                    .clickable {
                                        // i is 0-based, while the label and the currentPosition
                                        // comparison below use i + 1.
                                        model.skipToPosition(i.toLong())
                                        // Logs the 0-based index, the same value passed to
                                        // skipToPosition, not the 1-based label the user saw.
                                        UmengManager.instance.onEvent(
                                            "detail_anthology_click",
                                            mapOf("position" to i)
                                        )
                                    },
                                contentAlignment = Alignment.Center,
                            ) {

                                // The label turns red when its 1-based number equals
                                // model.current. For example, current 45 highlights i = 44 on the
                                // second page.
                                Text(
                                    text = "${i + 1}",
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    color = if (i + 1 == currentPosition) Color(0xFFE1432E) else Color(
                                        0xFF161818
                                    ),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,

                                    )
                            }
                        }
                    }
                    // Follows every row, including a page's last one, so each page ends with 12dp
                    // of empty space.
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}

/**
 * Draws the bottom bar and owns the sheet. The two inner Boxes each fill the whole area and are
 * stacked, so the snackbar and the button both sit against the bottom edge and differ only by
 * their bottom padding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailGalleryAll(model: DetailViewModel = viewModel()) {
    // rememberSaveable keeps the sheet open across configuration changes.
    var openBottomSheet by rememberSaveable { mutableStateOf(false) }
    // The sheet is only in the composition while openBottomSheet is true. onDismissRequest clears
    // the flag when the user swipes the sheet down or taps outside it.
    val sheetState = rememberModalBottomSheetState()
    val title by model.title.collectAsState()
    val total by model.total.collectAsState()
    // showHistorySnack is the trigger for the prompt; historyIndex is the episode shown in the
    // message and used by the jump action.
    val showHistorySnack by model.showHistorySnack.collectAsState()
    val historyIndex by model.historyIndex.collectAsState()
    val snackState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on showHistorySnack, this effect restarts whenever the flag changes. Only a change to
    // true does any work, because the body is skipped when the flag is false.
    LaunchedEffect(showHistorySnack) {
        if (showHistorySnack) {
            UmengManager.instance.onEvent(
                "app-common-event",
                mapOf("name" to "详情-上次观看集数-显示")
            )
            // Launched in the remembered scope rather than the effect's own scope. The
            // setHistorySnack(false, …) call below changes the effect key, which cancels the
            // effect; the snackbar and its action handling must outlive that.
            coroutineScope.launch {
                // showSnackbar suspends until the snackbar times out, is dismissed or has its
                // action pressed. If another snackbar is already showing on snackState, this one
                // waits its turn.
                val snackBarResult = snackState.showSnackbar(
                    message = "上次观看第${historyIndex}集",
                    actionLabel = "跳转",
                    duration = SnackbarDuration.Long
                )
                when (snackBarResult) {
                    SnackbarResult.ActionPerformed -> {
                        // historyIndex is read through the State delegate, so this uses the value
                        // current when the action is tapped. The grid passes a cell's 0-based
                        // index, while this passes historyIndex, the same number shown in the
                        // message.
                        model.skipToPosition(historyIndex.toLong(), -1)
                        UmengManager.instance.onEvent(
                            "app-common-event",
                            mapOf("name" to "详情-上次观看集数-跳转")
                        )
                    }

                    // A timeout or a swipe-away both arrive as Dismissed, and nothing happens.
                    SnackbarResult.Dismissed -> {}
                }
            }
            // Runs right away, not after the snackbar closes, because launch does not suspend.
            // This clears the flag so the prompt shows once.
            model.setHistorySnack(false, historyIndex)
        }
    }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Sits the snackbar 100dp up, which is above the 36dp button placed 40dp from the bottom
        // (its top edge is at 76dp).
        Box(
            modifier = Modifier
                .padding(bottom = 100.dp)
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            SnackbarHost(
                hostState = snackState
            )
        }
        Box(
            modifier = Modifier
                .padding(bottom = 40.dp)
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Toggles the flag rather than setting it. The title is logged on every press, whether
            // the press opens or closes the sheet.
            Button(
                onClick = {
                    openBottomSheet = !openBottomSheet
                    UmengManager.instance.onEvent(
                        "detail_anthology",
                        mapOf("title" to title)
                    )
                },
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .height(36.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0x66252626)
                ),
            ) {
                // Combines title and total from the model with fixed text, and recomposes when
                // either flow emits.
                Text(
                    text = "${title}共${total}集｜已完结｜选集",
                    fontSize = 14.sp,
                    color = Color(0x99FFFFFF),
                )
            }
        }
    }
    if (openBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = {
                openBottomSheet = false
            },
            sheetState = sheetState,
            containerColor = Color.White,
        ) {
            // Rebuilds the width-based density from the display metrics instead of copying the
            // surrounding LocalDensity, so the result does not depend on what the caller provided.
            // Only fontScale is taken from the surrounding density.
            val context = LocalContext.current
            val displayMetrics = context.resources.displayMetrics
            val fontScale = LocalDensity.current.fontScale
            val baseWidth = displayMetrics.widthPixels
            // Scales dp to screen width: 1dp becomes widthPixels / 360 pixels, so a 1080 px wide
            // screen gets density 3 and 360dp always spans the full width. The current fontScale
            // is kept so the user's text size setting still applies.
            val customDensity = Density(
                density = baseWidth / 360f,  //保持屏幕与 design panel的比例。
                fontScale = fontScale
            )
            // Applies the same width-based density to the sheet content, matching the scaling set
            // up in DetailGalleryAdaptation.
            CompositionLocalProvider(
                LocalDensity provides customDensity
            ) {
                // The sheet's content is a column, so the title, the 32dp gap and the tab bar
                // stack vertically.
                DetailGalleryTitle(title = title)
                Spacer(modifier = Modifier.height(32.dp))
                // Called with its default argument, so it resolves its DetailViewModel through
                // viewModel() itself instead of receiving this function's model.
                DetailGalleryTabBar()
            }
        }
    }
}

/**
 * Entry point for the gallery. It prepares the tab row setting and the width-based density, then
 * hosts DetailGalleryAll inside that density.
 */
@Composable
fun DetailGalleryAdaptation() {
    val context = LocalContext.current
    val displayMetrics = context.resources.displayMetrics
    val fontScale = LocalDensity.current.fontScale
    val baseWidth = displayMetrics.widthPixels
    // Runs as plain code during composition, so it repeats on every recomposition of this function
    // rather than only once.
    UIComposeUtil.fixedTabRowMinWidth()
    // A 720 px wide screen gives density 2, so the 360dp width used by the cell rows in
    // DetailGalleryTabBar fills the screen exactly.
    val customDensity = Density(
        density = baseWidth / 360f,  //保持屏幕与 design panel的比例。
        fontScale = fontScale
    )
    CompositionLocalProvider(
        LocalDensity provides customDensity
    ) {
        // Also called with its default model, so the ViewModel comes from viewModel() inside
        // DetailGalleryAll.
        DetailGalleryAll()
    }
}
