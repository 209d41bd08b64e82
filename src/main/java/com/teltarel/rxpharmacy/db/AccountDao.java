/*
 * Reads the account, its branches and their prescriptions through DatabaseHelper.query, which maps
 * every row to one object, and DatabaseHelper.first, which keeps the first row or null. The
 * account row is read with no filter, and the other lookups are keyed by the id it or a branch
 * carries, so callers fetch the Account first and pass it in. Every method here only reads.
 */
package com.teltarel.rxpharmacy.db;

import static com.teltarel.rxpharmacy.db.DatabaseHelper.first;
import static com.teltarel.rxpharmacy.db.DatabaseHelper.query;

import android.database.sqlite.SQLiteDatabase;

import com.teltarel.rxpharmacy.model.Account;
import com.teltarel.rxpharmacy.model.AccountInfo;
import com.teltarel.rxpharmacy.model.Branch;
import com.teltarel.rxpharmacy.model.Prescription;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The stored account, its branches and their prescriptions; a null account gives null.
 */
public class AccountDao {

    public static Account getAccount(SQLiteDatabase db) {
        // The query has no WHERE clause, so with several account rows the first one returned wins;
        // an empty table gives null.
        return first(query(db, c -> new Account(c.getString(0), c.getString(1)), "SELECT id, email FROM account"));
    }

    public static Branch getBranch(SQLiteDatabase db, String id, boolean withPrescriptions) {
        Branch branch = first(query(db, c -> new Branch(c.getString(0), c.getString(1)),
                "SELECT id, name FROM branch WHERE id = ?", id));
        // Prescriptions are queried only for a branch that exists and only when asked for, so
        // otherwise the branch's prescription list stays null.
        if (branch != null && withPrescriptions)
            branch.setPrescriptions(getPrescriptions(db, id));
        return branch;
    }

    public static ArrayList<Branch> getBranches(SQLiteDatabase db, Account account) {
        // A null account gives null, while an account with no branches gives an empty list.
        return account == null ? null : query(db, c -> new Branch(c.getString(0), c.getString(1)),
                "SELECT id, name FROM branch WHERE account_id = ?", account.getId());
    }

    public static HashMap<String, ArrayList<Prescription>> getPrescriptionsByBranch(SQLiteDatabase db, Account account) {
        if (account == null)
            return null;
        HashMap<String, ArrayList<Prescription>> prescriptions = new HashMap<>();
        // Issues one prescription query per branch, so two branches cost three queries in all: one
        // for the branches and one each for their prescriptions. getBranches cannot return null
        // here because the account was checked just above.
        for (Branch branch : getBranches(db, account))
            prescriptions.put(branch.getId(), getPrescriptions(db, branch.getId()));
        return prescriptions;
    }

    public static AccountInfo getAccountInfo(SQLiteDatabase db, Account account) {
        // Reads the name columns from the account table by id; an unknown id gives null.
        return account == null ? null : first(query(db, c -> new AccountInfo(c.getString(0), c.getString(1)),
                "SELECT first_name, last_name FROM account WHERE id = ?", account.getId()));
    }

    private static ArrayList<Prescription> getPrescriptions(SQLiteDatabase db, String branchId) {
        return query(db, c -> new Prescription(c.getString(0), c.getString(1)),
                "SELECT id, name FROM prescription WHERE branch_id = ?", branchId);
    }
}
