package cms

/** The app's CMS configuration (CmsApi.getCmsConfig); nothing reads its fields yet. */
class CmsConfig
