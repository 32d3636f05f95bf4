package app.deeplink

class DeepLinkDeliveryHolder(
    val deepLinkDeliveryInterface: LoginUiState,
)
