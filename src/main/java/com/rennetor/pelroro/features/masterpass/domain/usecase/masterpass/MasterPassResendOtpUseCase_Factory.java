package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import inject.Provider2;

/**
 * A new MasterPassResendOtpUseCase comes from every get(); instances are not cached.
 */
public final class MasterPassResendOtpUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryProvider;

    public MasterPassResendOtpUseCase_Factory(Provider2 p) {
        masterPassRepositoryProvider = p;
    }

    @Override
    public MasterPassResendOtpUseCase get() {
        // The repository is looked up per call; a provider value of the wrong type throws here.
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * This overload routes the Provider through d_2.a to obtain the Provider2 provider the constructor needs.
     */
    public static MasterPassResendOtpUseCase_Factory create(Provider repositoryLazy) {
        return new MasterPassResendOtpUseCase_Factory(d_2.a(repositoryLazy));
    }

    public static MasterPassResendOtpUseCase_Factory create(Provider2 repositoryProvider) {
        return new MasterPassResendOtpUseCase_Factory(repositoryProvider);
    }

    public static MasterPassResendOtpUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassResendOtpUseCase(masterPassRepository);
    }
}
