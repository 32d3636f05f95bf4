/*
 * Pairs a pass reward's name with its PassRewardStatus; the class body is empty.
 */
package app.rewards.model

data class PassRewardItem(val name: String, val status: PassRewardStatus) {

}
