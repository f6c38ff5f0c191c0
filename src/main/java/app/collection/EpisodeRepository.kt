/*
 * Fetches episodes and resolves playable sources through the network client, mapping proto
 * responses to app models. fetchEpisode yields SheetEntry values. A chosen entry is then passed to
 * fetchPlayerOption, which sends its fields back to ask for playback details. Failures are
 * returned unchanged.
 */
package app.collection

import app.config.VideoSourceInfo
import app.model.ChapterNumber
import app.model.Episode
import app.model.PlayerOption
import app.model.Result
import app.model.SheetEntry
import app.net.NetworkClient

class EpisodeRepository(
    private val network: NetworkClient
) {
    /**
     * Sources are sorted ascending by alias, so aliases "b", "a" come out as "a", "b" whatever
     * order the server used.
     */
    suspend fun fetchEpisode(request: ChapterNumber): Result<Episode> {
        return when (val result = network.getEpisode(request)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(
                Episode(
                    title = result.value.title,
                    number = result.value.number,
                    sources = result.value.sourcesList.sortedBy { it.alias }.map {
                        SheetEntry(
                            alias = it.alias,
                            videoUrl = it.videoUrl,
                            referer = it.referer
                        )
                    },
                )
            )
        }
    }

    /**
     * The alias in the result is copied from the entry, not read from the response.
     */
    suspend fun fetchPlayerOption(entry: SheetEntry): Result<PlayerOption> {
        return when (
            val result = network.getEpisodeSource(
                VideoSourceInfo.newBuilder()
                    .setVideoUrl(entry.videoUrl)
                    .setAlias(entry.alias)
                    .setReferer(entry.referer)
                    .build()
            )
        ) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(
                PlayerOption(
                    alias = entry.alias,
                    baseUrl = result.value.baseUrl,
                    data = result.value.data,
                    domainRegex = if (result.value.hasAllowedDomainRegex()) {
                        // The regex is compiled only when the response sets the field. An invalid
                        // pattern throws here rather than producing a Failure.
                        result.value.allowedDomainRegex.toRegex()
                    } else {
                        null
                    }
                )
            )
        }
    }
}
