/*
 * Supplies rankings by preferring a stored copy that is under a week old. Otherwise it fetches a
 * news article whose id comes from remote config, parses its HTML into rankings and saves them.
 * Both sources produce Result values, so errors reach the caller as failures rather than as stream
 * errors.
 */
package app.rankings

import androidx.room.EmptyResultSetException
import app.common.base.Result
import app.common.contract.RankingRepository
import app.common.model.FighterRankingEntity
import app.common.model.NewsEntity
import app.common.model.WeightClass
import app.common.util.isNotOutOfDateByOneWeek
import app.common.util.toResult
import app.data.ErrorToFailureMapper
import app.news.repository.NewsEntityMapper
import app.news.model.MmaNewsService
import app.rankings2.RankingsDao
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.common.rx.mapSuccess
import io.reactivex.Single
import org.jsoup.Jsoup

class RankingsRepository(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val rankingsDao: RankingsDao,
    private val newsService: MmaNewsService,
    private val newsEntityMapper: NewsEntityMapper,
    private val rankingsMapper: RankingsMapper,
    private val errorMapper: ErrorToFailureMapper
) : RankingRepository {

    override fun getRankings(): Single<Result<Map<WeightClass, List<FighterRankingEntity>>>> {
        // 1.
        val cache = rankingsDao.getRankings()
            .map<Result<Map<WeightClass, List<FighterRankingEntity>>>> {
                if (it.isEmpty()) {
                    // Throwing here routes an empty table through onErrorReturn, so it becomes a
                    // failure instead of an empty success that would break keys.last() later.
                    throw EmptyResultSetException("Rankings is empty!")
                }
                Result.Success(rankingsMapper.mapFrom(it.filterNotNull()))
            }
            .onErrorReturn { errorMapper.mapFrom(it).toResult() }

        // 2.
        val latestNewsPostId = firebaseRemoteConfig.getLong("rankings_article_id")

        val network =
            newsService.getNewsById(latestNewsPostId.toString())
                .map<Result<NewsEntity>> {
                    Result.Success(newsEntityMapper.mapFrom(it))
                }
                .mapSuccess {
                    rankingsMapper.mapFrom(Jsoup.parse(it.content))
                }
                .flatMap {
                    if (it is Result.Success) {
                        // The parsed result is emitted only after the save completes; a save error
                        // is turned into a failure by the onErrorReturn below.
                        rankingsDao.saveRankings(rankingsMapper.mapTo(it.value))
                            .andThen(Single.just(it))
                    } else {
                        Single.just(it)
                    }
                }
                .onErrorReturn { errorMapper.mapFrom(it).toResult() }

        // 3. First up-to-date result of cache then network, otherwise the network result
        return Single.concat(
            cache,
            network
        ).filter {
            // concat subscribes to network only if the cache result fails this check. The last key
            // stands for the age of the whole map, and an empty map makes keys.last() throw. Like
            // finding no match, that leads to onErrorResumeNext, which returns network's result
            // even when it is stale or a failure.
            it is Result.Success && it.value.keys.last().lastUpdatedAt.isNotOutOfDateByOneWeek
        }.firstOrError()
            .onErrorResumeNext(network)
    }
}
