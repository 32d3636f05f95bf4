package app.competitions

import app.result.ApiResult
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto

/** The My Wallet page's details (WalletPageRepositoryImpl). */
interface WalletPageRepository {
    suspend fun getWalletPageDetails(): ApiResult<MyWalletPageDetailsResponseDto>
}
