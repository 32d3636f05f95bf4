/*
 * Holds one raffle draw as an immutable value: its state and run timing, its prizes, and the
 * current user's ticket count, latest tickets and opt-in status.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * When kotlinx.serialization decodes this class, every field without a default must be present;
 * the defaulted ones (previous run id and time, last tickets, both opt-in flags) fall back to
 * null, an empty list or false when their keys are absent.
 */
@Serializable
data class DrawDto(
    @SerializedName("draw_id") val drawId: Int,
    @SerializedName("public_meta") val publicMeta: DrawPublicMetaDto,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("current_state") val currentState: Int,
    @SerializedName("execution_type") val executionType: Int,
    @SerializedName("run_id") val runId: Int,
    @SerializedName("execution_ts") val executionTs: Long,
    @SerializedName("previous_run_id") val previousRunId: Int? = null,
    @SerializedName("previous_run_ts") val previousRunTs: Long? = null,
    @SerializedName("ticket_start_ts") val ticketStartTs: Long,
    @SerializedName("allow_multi_prize_per_ticket") val allowMultiPrizePerTicket: Boolean,
    @SerializedName("total_tickets_count") val totalTicketsCount: Int,
    @SerializedName("my_tickets_count") val myTicketsCount: Int,
    @SerializedName("my_last_tickets") val myLastTickets: List<TicketDto> = emptyList(),
    @SerializedName("prizes") val prizes: List<RafflePrizeDto>,
    @SerializedName("user_opted_in") val userOptedIn: Boolean = false,
    @SerializedName("requires_optin") val requiresOptin: Boolean = false
)
