package app.rankings2

import com.google.gson.reflect.TypeToken

// Need a class to work around GSON
// and generic list type loss
class RankingsFighterListToken :
  TypeToken<List<RankingsFighterRoomEntity>>()
