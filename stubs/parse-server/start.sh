#!/usr/bin/env bash
# The app's backend on this machine: starts Debian's PostgreSQL, makes the database, starts Parse Server
# (npm parse-server 9.10.0) on loopback in the background and waits until it answers.
# Run twice, it leaves the running server alone. The app's application id and URL are in res/values/strings.xml.
set -eu
cd "$(dirname "$0")"
APP_ID=earnmoney MASTER_KEY=earnmoney-master URL=http://127.0.0.1:1337/parse
up() { curl -sf "$URL/health" >/dev/null; }
if up; then echo "Parse Server already answers at $URL"; exit 0; fi
[ -d node_modules ] || npm ci --no-audit --no-fund
read -r version cluster _ < <(pg_lsclusters -h)
pg_ctlcluster "$version" "$cluster" start 2>/dev/null || true
sql() { (cd / && runuser -u postgres -- psql -qtAc "$1"); }
[ "$(sql "select 1 from pg_roles where rolname = 'parse'")" = 1 ] || sql "create role parse login password 'parse'"
[ "$(sql "select 1 from pg_database where datname = 'parse'")" = 1 ] || sql "create database parse owner parse"
nohup node_modules/.bin/parse-server --appId "$APP_ID" --masterKey "$MASTER_KEY" --port 1337 --serverURL "$URL" \
  --databaseURI postgres://parse:parse@127.0.0.1:5432/parse > parse-server.log 2>&1 &
for _ in $(seq 60); do up && break; sleep 1; done
up || { cat parse-server.log; exit 1; }
# the classes that the app queries; a query on a class that does not exist yet is refused
for class in Slider ReferralData; do
  curl -s -o /dev/null -X POST -H "X-Parse-Application-Id: $APP_ID" -H "X-Parse-Master-Key: $MASTER_KEY" "$URL/schemas/$class"
done
echo "Parse Server answers at $URL"
