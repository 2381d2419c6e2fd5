package com.calvemex.libbase.dl

/**
 * Marker for activities whose ARouter @Autowired fields are filled when the base class starts
 * (ARouter.getInstance().inject(this)). It has no members.
 */
interface ARouterInjectable
