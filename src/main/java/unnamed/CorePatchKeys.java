package unnamed;

/** The switch keys of the "corepatch" group: the package manager patches, in catalog order. */
public final class CorePatchKeys {
    public static final String[] keys = {"corepatch_downgrade", "corepatch_digest_check_off",
            "corepatch_signature_check_off", "corepatch_signature_mismatch", "corepatch_shared_user",
            "corepatch_verification_off", "corepatch_system_app_update", "corepatch_low_target_sdk",
            "corepatch_max_sdk_off", "corepatch_min_scheme_off", "corepatch_test_only", "corepatch_split_check_off"};
}
