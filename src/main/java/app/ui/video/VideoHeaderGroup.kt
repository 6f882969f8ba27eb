package app.ui.video

// Section type whose video items get no background from BackgroundDecoration.
class VideoHeaderGroup : d.p.a.k_2()
