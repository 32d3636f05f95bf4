package app.repository

import app.competitions.SubscriptionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.InvoiceResponse
import kotlinx.coroutines.CoroutineScope

class GetInvoicesUseCase(
    private val subsRepo: SubscriptionRepository,
) : BasePlayer<Unit, InvoiceResponse>() {
    /**
     * Input and scope are unused. The invoices response is returned exactly as the repository gives
     * it.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<InvoiceResponse> {
        return subsRepo.getInvoices()
    }
}
