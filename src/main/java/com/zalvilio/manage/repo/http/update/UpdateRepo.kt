/*
 * Runs the update check through the injected AccountNet and hands the result to an observer
 * supplied by the caller.
 */
package com.zalvilio.manage.repo.http.update

import com.calvemex.libaccount.http.AccountNet
import com.calvemex.libbase.base.BaseRepo
import com.calvemex.libbase.utils.extension.ioScheduler
import com.calvemex.libcommon.entity.UpdateApp
import com.calvemex.libcommon.http.CommonObserver

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateRepo @Inject constructor() : BaseRepo() {
    /**
     * Field-injected, so checkupdate throws if it is called before injection has filled this in.
     */
    @Inject
    lateinit var accountNet: AccountNet

    fun checkupdate(
        versioncode: Int,
        packagename: String,
        resultObserver: CommonObserver<UpdateApp>
    ) {
        // The observer receives both the result and any error, and nothing is returned here, so
        // disposal is up to the observer.
        ioScheduler(accountNet.checkUpdate(versioncode, packagename)).subscribe(resultObserver)
    }
}
