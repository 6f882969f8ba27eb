package app.ui.video

import com.xwray.groupie.Section

// Section type whose video items get no background from BackgroundDecoration.
class VideoHeaderGroup : Section()
