package com.gallatix.ubanquan.network.entity.nft.account_balance;

import app.json.JsonModel;

/**
 * Learning-card part of the account overview.
 */
public class LearnCardEntity extends JsonModel {
}
