#!/usr/bin/env bash
# Starts what the back end needs on this machine, as root: a MariaDB server on 127.0.0.1:3307 loaded
# with src/main/sql, and the thesaurus stand-in stubs/ThesaurusServer.java on 127.0.0.1:8089.
# A server that already answers is left alone; the schema and sample rows are loaded anew.
set -e
cd "$(dirname "$0")"
run=${TMPDIR:-/tmp}/diseasefinder-services
mkdir -p "$run"
need=""
command -v mariadbd >/dev/null || need="mariadb-server"
command -v wn >/dev/null || need="$need wordnet"
if [ -n "$need" ]; then
    apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q $need </dev/null
fi

sql="mariadb --no-defaults --socket=$run/mysqld.sock -uroot"
if ! $sql -e 'select 1' >/dev/null 2>&1; then
    [ -d "$run/data/mysql" ] || mariadb-install-db --no-defaults --user=root --datadir="$run/data" >"$run/install.log"
    mariadbd --no-defaults --user=root --datadir="$run/data" --bind-address=127.0.0.1 --port=3307 \
        --socket="$run/mysqld.sock" --pid-file="$run/mysqld.pid" >"$run/mariadb.log" 2>&1 </dev/null &
    for i in $(seq 60); do $sql -e 'select 1' >/dev/null 2>&1 && break; sleep 1; done
fi
$sql < src/main/sql/schema.sql
$sql < src/main/sql/sample.sql

if ! (exec 3<>/dev/tcp/127.0.0.1/8089) 2>/dev/null; then
    java stubs/ThesaurusServer.java 8089 >"$run/thesaurus.log" 2>&1 </dev/null &
    for i in $(seq 60); do (exec 3<>/dev/tcp/127.0.0.1/8089) 2>/dev/null && break; sleep 1; done
fi
